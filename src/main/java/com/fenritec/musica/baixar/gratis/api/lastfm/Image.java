/*
 * Moshi model of an image, mapping JSON "#text" to url, plus size.
 */
package com.fenritec.musica.baixar.gratis.api.lastfm;

import com.squareup.moshi.Json;

public class Image {
	@Json(name = "#text")
	String url;
	String size;

	public String getUrl() {
		return url;
	}

	public String getSize() {
		return size;
	}
}
