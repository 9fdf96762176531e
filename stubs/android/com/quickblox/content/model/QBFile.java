// Stand-in for the QuickBlox SDK (not served): an uploaded file; privateUrl is a file: URL of QBServer's copy.
package com.quickblox.content.model;

public class QBFile {
    private Integer id;
    private String name;
    private boolean publicAccess;
    private String privateUrl;

    public QBFile(Integer id, String name, boolean publicAccess, String privateUrl) {
        this.id = id;
        this.name = name;
        this.publicAccess = publicAccess;
        this.privateUrl = privateUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getPrivateUrl() {
        return privateUrl;
    }

    @Override
    public String toString() {
        return "QBFile{id=" + id + ", name=" + name + ", public=" + publicAccess + "}";
    }
}
