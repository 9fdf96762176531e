// Stand-in for the QuickBlox SDK (not served): a chat user; id is the REST chat_user_id.
package com.quickblox.users.model;

public class QBUser {
    private Integer id;
    private String login;
    private String password;
    private String externalId;

    public QBUser(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
