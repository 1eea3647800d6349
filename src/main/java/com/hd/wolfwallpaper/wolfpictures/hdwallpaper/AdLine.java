package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

/**
 * One ad line of the config: "views,clicks,startAfter,showEvery,maxAds,network,unit,delay".
 * A line with fewer values leaves zeros and empty strings, so no ad loads.
 */
public class AdLine {
    // Daily caps on views and on clicks
    public long viewCap ;
    public long clickCap ;

    // AdManager.isDue's startAfter, showEvery and maxAds
    public long startAfter ;
    public long showEvery ;
    public long maxAds ;

    // Network name and ad unit ("gameId#placement" for Unity)
    public String network = "" ;
    public String adUnit = "" ;

    // Delay in milliseconds before a show; 0 shows at once
    public long delay ;

    public AdLine(String line) {
        String[] values = line.split(",") ;
        if (values.length < 8) {
            return ;
        }
        viewCap = Long.parseLong(values[0].trim()) ;
        clickCap = Long.parseLong(values[1].trim()) ;
        startAfter = Long.parseLong(values[2].trim()) ;
        showEvery = Long.parseLong(values[3].trim()) ;
        maxAds = Long.parseLong(values[4].trim()) ;
        network = values[5].trim() ;
        adUnit = values[6].trim() ;
        delay = Long.parseLong(values[7].trim()) ;
    }
}
