// Stand-in for Smooch (support-chat host, not rebuilt): the chat settings.
package io.smooch.core;

public class Settings {

    private final String appId;
    private String fileProviderAuthorities;

    public Settings(String appId) {
        this.appId = appId;
    }

    public void setFileProviderAuthorities(String fileProviderAuthorities) {
        this.fileProviderAuthorities = fileProviderAuthorities;
    }

    @Override
    public String toString() {
        return "app " + appId + ", file provider " + fileProviderAuthorities;
    }
}
