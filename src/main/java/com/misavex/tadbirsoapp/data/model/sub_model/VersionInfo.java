/*
 * Carries one release's details as Gson maps them from the JSON keys versionNumber, releaseDate,
 * description, imgUrl, downloadLink and fileName, with description and imgUrl as lists of strings.
 * Values come in through the constructor, Gson or the setters and go out through the getters. Only
 * the file name is changed on the way out.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VersionInfo implements Serializable {

    @SerializedName("versionNumber")
    private String versionNumber;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("description")
    private List<String> description;
    @SerializedName("imgUrl")
    private List<String> imgUrl;
    @SerializedName("downloadLink")
    private String downloadLink;
    @SerializedName("fileName")
    private String fileName;

    public VersionInfo(String fileName, String versionNumber, String downloadLink, List<String> imgUrl,
                       String releaseDate, List<String> description) {
        this.fileName = fileName;
        this.versionNumber = versionNumber;
        this.downloadLink = downloadLink;
        this.imgUrl = imgUrl;
        this.releaseDate = releaseDate;
        this.description = description;
    }

    public List<String> getDescription() {
        return description;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    /**
     * Appends the extension on every read, while setFileName stores the raw value. So
     * setFileName("app") yields "app.apk", passing this result back into setFileName would then
     * yield "app.apk.apk", and a null name yields "null.apk".
     */
    public String getFileName() {
        return fileName + ".apk";
    }

    /**
     * These accessor names use URL while the field and the JSON key use imgUrl. Gson maps by
     * field, so renaming these methods does not change parsing.
     */
    public List<String> getImgURL() {
        return imgUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImgURL(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * fileName is left out of this text.
     */
    @Override
    public String toString() {
        return "VersionInfo{" +
                "versionNumber = '" + versionNumber + '\'' +
                ",downloadLink = '" + downloadLink + '\'' +
                ",imgUrl = '" + imgUrl + '\'' +
                ",releaseDate = '" + releaseDate + '\'' +
                ",desc = '" + description + '\'' +
                "}";
    }
}
