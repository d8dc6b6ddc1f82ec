/*
 * Keeps the API key as a public static constant for other classes.
 */
package com.fenritec.musica.baixar.gratis.api;

public class ApiKeys {
	public static final String API_KEY = "YOUR_API_KEY" ;
}
