/*
 * Holds one version's change record as plain mutable fields: a numeric id, major, minor and patch
 * numbers, and text for name, date, link, type, title and description. Callers fill it through the
 * all-argument constructor, or through the empty constructor followed by setters, and read it back
 * through getters. Nothing is validated or derived.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import androidx.room.PrimaryKey;

import java.io.Serializable;

public class VersionChanges implements Serializable {

    /**
     * Marked as the Room primary key. setVersionId can still replace it after construction, so a
     * record's identity is whatever value was set last.
     */
    @PrimaryKey
    private int versionId;
    private String desc,
            link,
            versionDate, type, versionName,versionTitle;
    private int versionMajor,versionMinor,versionPatch;

    /**
     * The argument order differs from the field declaration order: the id and the three version
     * numbers come first, then name, date, link, type, title and finally desc. For example, new
     * VersionChanges(3, 1, 4, 2, ...) gives version 1.4.2 with id 3.
     */
    public VersionChanges(int versionId, int versionMajor, int versionMinor,int versionPatch, String versionName, String versionDate,
                          String link, String type, String versionTitle, String desc) {
        this.versionId = versionId;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.versionPatch = versionPatch;
        this.versionName = versionName;
        this.versionDate = versionDate;
        this.link = link;
        this.type = type;
        this.versionTitle = versionTitle;
        this.desc = desc;
    }

    /**
     * Leaves every string null and every number zero until the setters run.
     */
    public VersionChanges() {
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getVersionDate() {
        return versionDate;
    }

    public int getVersionId() {
        return versionId;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionPatch() {
        return versionPatch;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setVersionMajor(int versionMajor) {
        this.versionMajor = versionMajor;
    }

    public void setVersionMinor(int versionMinor) {
        this.versionMinor = versionMinor;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionPatch(int versionPatch) {
        this.versionPatch = versionPatch;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }
}
