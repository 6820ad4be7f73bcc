/*
 * Adds to BaseModel a data object with a count and the GameClassify list that GameTypeTabAdapter
 * shows by typename.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The game/gametype reply: the game types.
 */
public class GameClassifyListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<GameClassify> list;

        public int getCount() {
            return count;
        }

        public List<GameClassify> getList() {
            return list;
        }
    }

    public static class GameClassify {
        private String typeid;
        private String typename;

        /**
         * Sets only the name, so typeid stays null for an entry built with this constructor rather
         * than parsed.
         */
        public GameClassify(String typename) {
            this.typename = typename;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
