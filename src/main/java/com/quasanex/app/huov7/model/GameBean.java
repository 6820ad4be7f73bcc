/*
 * Mirrors one game's fields under the server's names, readable only through getters. Ids, sizes
 * and descriptions come as strings, is_gm, amount and condition as ints, and the tags as a list of
 * TypeBean.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One game as the game list and detail replies send it.
 */
public class GameBean {
    /**
     * A string that RecommandAdapter passes unchanged to GameDetailV2Activity.start.
     */
    private String gameid;
    private String gamename;
    private String icon;
    private String size;
    private String desc;
    private int is_gm;
    /**
     * 返利金额
     */
    private int amount;
    /**
     * 返利条件
     */
    private int condition;
    private String vip_description;
    private String rebate_description;
    /**
     * Stays null when a reply has no type array, since nothing initialises it.
     */
    private List<TypeBean> type;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSize() {
        return size;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_gm() {
        return is_gm;
    }

    public int getAmount() {
        return amount;
    }

    public int getCondition() {
        return condition;
    }

    public String getVip_description() {
        return vip_description;
    }

    public String getRebate_description() {
        return rebate_description;
    }

    public List<TypeBean> getType() {
        return type;
    }

    /**
     * A tag of the game; colours are hex without "#".
     */
    public static class TypeBean {
        private String name;
        private int gtype;
        /**
         * For both colours, prefix "#" before Color.parseColor: "ff6600" becomes "#ff6600".
         */
        private String font_color;
        private String bg_color;

        public String getName() {
            return name;
        }

        public int getGtype() {
            return gtype;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBg_color() {
            return bg_color;
        }
    }
}
