package com.selnerel.jiabasha.model.data_models;

/**
 * Ticket / catalogue claim settings of a city (common/claim_catalogue/get). status 1 means the
 * claim is open; start_time and end_time are epoch seconds, the daily times are hours of the day.
 */
public class AppClaimCatalogueVo {
    private int status;
    private long start_time;
    private long end_time;
    private int daily_start_time;
    private int daily_end_time;
    private String catalogue_url;
    private String claim_url;

    public int getStatus() {
        return status;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getDaily_start_time() {
        return daily_start_time;
    }

    public int getDaily_end_time() {
        return daily_end_time;
    }

    public String getCatalogue_url() {
        return catalogue_url;
    }

    public String getClaim_url() {
        return claim_url;
    }
}
