/*
 * Declares an empty class that has no declared members.
 */
package com.fenritec.musica.baixar.gratis.audiofx;

public class VisualizerView {

}
