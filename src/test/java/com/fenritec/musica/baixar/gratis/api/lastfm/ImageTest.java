/*
 * Checks that Moshi's reflective adapter maps the JSON key "#text" to Image's URL and "size" to
 * its size.
 */
package com.fenritec.musica.baixar.gratis.api.lastfm;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

public class ImageTest {

	@Test
	public void moshiReadsTextAndSize() throws Exception {
		Image image = new Moshi.Builder().build().adapter(Image.class)
				.fromJson("{\"#text\":\"http://img.example/a.png\",\"size\":\"large\"}");
		assertEquals("http://img.example/a.png", image.getUrl());
		assertEquals("large", image.getSize());
	}
}
