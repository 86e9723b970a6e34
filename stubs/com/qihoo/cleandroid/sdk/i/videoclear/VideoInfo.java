// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.videoclear;

/** One video file. */
public class VideoInfo {
    public String path;
    /** Path to play the video from. */
    public String playPath;
    /** Path to draw a thumbnail from (the video itself). */
    public String iconPath;
    public String title;
    public long size;
    /** Duration in ms; 0 when not known yet (the scan does not read it). */
    public long duration;
    public boolean isSelected;
}
