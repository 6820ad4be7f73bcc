/*
 * Nests the roulette data as parsed, with num at the top. grand_info holds a win_grand string, two
 * int counts and, two levels down, the grand prize in LpBean. lucky_log lists winners as username
 * and prize, lucky_list and lucky_image are plain string lists, and activity_list wraps the task
 * rows. Every nested object and list stays null if the reply leaves it out, since no field is
 * initialised.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The roulette/index data: draws left, grand prize, winners, wheel sectors and the tasks that
 * give draws.
 */
public class RouletteInfo {
    private int num;
    private GrandInfo grand_info;
    private List<LuckyLogBean> lucky_log;
    private List<String> lucky_list;
    private List<String> lucky_image;
    private ActivityListBean activity_list;

    public int getNum() {
        return num;
    }

    /**
     * The only setter in these models, so num alone can be changed after parsing, for example from
     * 3 to 2; it changes this object only.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public GrandInfo getGrand_info() {
        return grand_info;
    }

    public List<LuckyLogBean> getLucky_log() {
        return lucky_log;
    }

    public List<String> getLucky_list() {
        return lucky_list;
    }

    public List<String> getLucky_image() {
        return lucky_image;
    }

    public ActivityListBean getActivity_list() {
        return activity_list;
    }

    public static class GrandInfo {
        private String win_grand;
        private int count;
        private int next_cnt;
        private GrandBean grand;

        public String getWin_grand() {
            return win_grand;
        }

        public int getCount() {
            return count;
        }

        public int getNext_cnt() {
            return next_cnt;
        }

        public GrandBean getGrand() {
            return grand;
        }

        /**
         * Reach the prize as getGrand_info().getGrand().getLp(); each step returns null when that
         * level is missing.
         */
        public static class GrandBean {
            private LpBean lp;

            public LpBean getLp() {
                return lp;
            }

            public static class LpBean {
                private String prize;
                private String original_img;

                public String getPrize() {
                    return prize;
                }

                public String getOriginal_img() {
                    return original_img;
                }
            }
        }
    }

    /**
     * One winner line: the username and the prize text, both strings.
     */
    public static class LuckyLogBean {
        private String username;
        private String prize;

        public String getUsername() {
            return username;
        }

        public String getPrize() {
            return prize;
        }
    }

    public static class ActivityListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One task that gives draws.
         */
        public static class ListBean {
            /**
             * The string that RouletteNotifyBean.setAct_code sends when this task is reported
             * done.
             */
            private String act_code;
            private String act_name;
            private String act_desc;
            private String icon;
            /**
             * The three counts are ints and default to 0 when a reply omits them.
             */
            private int limit_cnt;
            private int complete_cnt;
            private int give_lucky_cnt;
            /**
             * An int, unlike the string ids used elsewhere in these models.
             */
            private int link_id;

            public String getAct_code() {
                return act_code;
            }

            public String getAct_name() {
                return act_name;
            }

            public String getAct_desc() {
                return act_desc;
            }

            public String getIcon() {
                return icon;
            }

            public int getLimit_cnt() {
                return limit_cnt;
            }

            public int getComplete_cnt() {
                return complete_cnt;
            }

            public int getGive_lucky_cnt() {
                return give_lucky_cnt;
            }

            public int getLink_id() {
                return link_id;
            }
        }
    }
}
