// Stand-in for SuspensionIndexBar's com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean: an entry
// indexed by the first letter of its target text; IndexBar fills in the pinyin initial and the index tag.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    /** The letter A-Z, or "#", this entry is grouped under. */
    private String baseIndexTag;
    /** The initial letters of the target text, lower-case ASCII as far as they can be made out. */
    private String baseIndexPinyin;

    public BaseIndexPinyinBean() {
    }

    /** The text the entry is indexed and sorted by. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
