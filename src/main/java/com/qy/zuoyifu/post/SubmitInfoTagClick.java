/*
 * Holds info_key, info_type, tagkey and userkey as public fields with matching accessors: the
 * three fields of SubmitInfoRecommendClick plus tagkey, with no value checked.
 */
package com.qy.zuoyifu.post;

public class SubmitInfoTagClick {

    public String info_key;
    public int info_type;
    public String tagkey;
    public String userkey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getInfo_key() {
        return info_key;
    }

    public void setInfo_key(String info_key) {
        this.info_key = info_key;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getTagkey() {
        return tagkey;
    }

    public void setTagkey(String tagkey) {
        this.tagkey = tagkey;
    }
}
