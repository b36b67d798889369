// Stand-in for Glide's DownsampleStrategy and its constants.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy();
}
