/*
 * Holds the ad settings read under the key names given by each @JsonKey: display intervals, ad
 * priority lists for three groups, a position, a height and a stop interval. Fields without an
 * initializer start at 0 or null, so the three priority getters return null until a list is
 * assigned. The setters and reset methods let callers overwrite or restore values after the object
 * is filled.
 */
package com.zaldero.cleaner.app.ads;

import java.util.List;

import json.JsonKey;

public final class AdConfig {
    @JsonKey("show_interval")
    private int showInterval;

    @JsonKey("new_user_avoid_time")
    private int newUserAvoidTime;

    @JsonKey(value = "ad_priority")
    private List<AdInfo> adPriority;

    @JsonKey(value = "ad_priority_organic")
    private List<AdInfo> adPriorityOrganic;

    @JsonKey(value = "ad_priority_media")
    private List<AdInfo> adPriorityMedia;

    @JsonKey("height")
    private int height = 190;

    /**
     * Starts at -1; setPositionFirst, the only shown code that changes it, sets it to 1, so a
     * caller can tell an untouched value from a forced first slot.
     */
    @JsonKey("position")
    private int position = -1;

    @JsonKey("new_open")
    private int newOpen = 0;

    /**
     * Starts at 120, the same value resetShowIntervalOrganic restores; showInterval and
     * showIntervalMedia have no initializer and start at 0.
     */
    @JsonKey("show_interval_organic")
    private int showIntervalOrganic = 120;
    @JsonKey("show_interval_media")
    private int showIntervalMedia;

    @JsonKey("stop_interval")
    private int stopInterval = 4;

    public final int getShowInterval() {
        return this.showInterval;
    }

    public final int getShowIntervalOrganic() {
        return this.showIntervalOrganic;
    }

    public final int getShowIntervalMedia() {
        return this.showIntervalMedia;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getNewUserAvoidTime() {
        return this.newUserAvoidTime;
    }

    public final int getNewOpen() {
        return this.newOpen;
    }

    public final void setNewOpen(int value) {
        this.newOpen = value;
    }

    public final void setAdPriority(List<AdInfo> adList) {
        this.adPriority = adList;
    }

    public final List<AdInfo> getAdPriority() {
        return this.adPriority;
    }

    public final List<AdInfo> getAdPriorityOrganic() {
        return this.adPriorityOrganic;
    }

    public final List<AdInfo> getAdPriorityMedia() {
        return this.adPriorityMedia;
    }

    public final void setAdPriorityOrganic(List<AdInfo> adList) {
        this.adPriorityOrganic = adList;
    }

    public final void setAdPriorityMedia(List<AdInfo> adList) {
        this.adPriorityMedia = adList;
    }

    /**
     * Puts back the initializer's 190, undoing whatever value was assigned after construction.
     */
    public final void resetHeight() {
        this.height = 190;
    }

    public final void setPositionFirst() {
        this.position = 1;
    }

    public final void resetShowIntervalOrganic() {
        this.showIntervalOrganic = 120;
    }

    /**
     * Returns the stop_interval field, which is 4 unless something assigns it.
     */
    public final int getSceneInterval() {
        return this.stopInterval;
    }
}
