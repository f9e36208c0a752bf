/*
 * Response wrapper carrying a list of ad entries. Each entry is a plain bean with an id, name,
 * link, image, text and three integer codes. The wrapper adds only this list to what
 * BaseSNRDResponse carries.
 */
package com.branotra.buyyer.domain.entity.ads.resp;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.util.List;

public class AdsResp extends BaseSNRDResponse {

    /**
     * Null until setAdInfos is called, so callers must handle a missing list as well as an empty
     * one.
     */
    private List<AdInfo> adInfos;

    public List<AdInfo> getAdInfos() {
        return adInfos;
    }

    public void setAdInfos(List<AdInfo> adInfos) {
        this.adInfos = adInfos;
    }

    /**
     * Static nested, so entries can be created on their own and hold no reference to an enclosing
     * AdsResp.
     */
    public static class AdInfo {
        private String adId;
        private String urlPath;
        private String urlImg;
        private String urlText;
        /**
         * This code and adSource and adGameType are passed through unchanged. Any of them left
         * unset stays 0.
         */
        private int enableStatus;
        private String adName;
        private int adSource;
        private int adGameType;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public String getUrlImg() {
            return urlImg;
        }

        public void setUrlImg(String urlImg) {
            this.urlImg = urlImg;
        }

        public String getUrlText() {
            return urlText;
        }

        public void setUrlText(String urlText) {
            this.urlText = urlText;
        }

        public int getEnableStatus() {
            return enableStatus;
        }

        public void setEnableStatus(int enableStatus) {
            this.enableStatus = enableStatus;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public int getAdSource() {
            return adSource;
        }

        public void setAdSource(int adSource) {
            this.adSource = adSource;
        }

        public int getAdGameType() {
            return adGameType;
        }

        public void setAdGameType(int adGameType) {
            this.adGameType = adGameType;
        }
    }
}
