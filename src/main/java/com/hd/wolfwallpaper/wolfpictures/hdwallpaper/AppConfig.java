package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

// The app's config: stored as JSON under "homes" and carried by VersionedConfig.stripped
public class AppConfig {
    public long organisms ;
    public long societies ;
    public long francaise ;
    public long located ;
    public long ronak ;

    public String english ;
    public String powershot ;
    public String dummy ;
    public String requested ;
    public String recap11 ;
    public String recap12 ;
    public String recap21 ;
    public String recap22 ;
    public String recap31 ;
    public String recap32 ;
    public String recap41 ;
    public String recap42 ;
}
