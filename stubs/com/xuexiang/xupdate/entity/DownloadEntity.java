// Stand-in for XUpdate (not served): where the new package is downloaded from.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
    private String downloadUrl;

    public DownloadEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
    public String getDownloadUrl() { return downloadUrl; }
}
