// Stand-in for Glide's entry point, under its plain name.
package com.bumptech.glide;

public class Glide extends b_2 {
}
