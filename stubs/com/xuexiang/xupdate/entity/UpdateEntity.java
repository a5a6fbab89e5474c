// Stand-in for XUpdate (not served): what the update check found.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate, force, ignorable;
    private String updateContent = "", versionName = "";
    private DownloadEntity downloadEntity = new DownloadEntity();

    public boolean isHasUpdate() { return hasUpdate; }
    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    public boolean isForce() { return force; }
    public UpdateEntity setForce(boolean force) { this.force = force; return this; }
    public boolean isIgnorable() { return ignorable; }
    public UpdateEntity setIsIgnorable(boolean ignorable) { this.ignorable = ignorable; return this; }
    public String getUpdateContent() { return updateContent; }
    public UpdateEntity setUpdateContent(String content) { updateContent = content == null ? "" : content; return this; }
    public String getVersionName() { return versionName; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public DownloadEntity getDownLoadEntity() { return downloadEntity; }
    public UpdateEntity setDownLoadEntity(DownloadEntity entity) { downloadEntity = entity; return this; }
}
