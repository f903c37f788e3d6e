/*
 * Holds a named, versioned list of ConfigItem entries, with getters and setters over its public
 * fields; Get looks up an entry by its position in that list.
 */
package com.syviren.android.socket;

import java.util.List;

/**
 * 配置信息
 */
public class Configuration {

    /**
     * 配置名称
     */
    public String ConfigName;
    /**
     * 版本号
     */
    public String Version;
    /**
     * 配置项
     */
    public List<ConfigItem> Items;

    public String getConfigName() {
        return ConfigName;
    }

    public void setConfigName(String configName) {
        ConfigName = configName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public List<ConfigItem> getItems() {
        return Items;
    }

    public void setItems(List<ConfigItem> items) {
        Items = items;
    }

    /**
     * 获取指定序号
     *
     * @param num 序号
     * @return 配置项
     */
    public ConfigItem Get(int num) {
        // num is a zero-based list position, not matched against the item's Index field; an
        // out-of-range num makes List.get throw IndexOutOfBoundsException.
        return Items.get(num);
    }
}
