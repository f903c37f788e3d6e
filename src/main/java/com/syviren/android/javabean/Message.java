/*
 * Holds one page of messages: the outer object carries the rows and a flag set beside them, and
 * each row keeps id, title, content, time text and two integer codes. All members are plain fields
 * with getters and setters; nothing here filters, sorts or counts rows.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class Message {
    /**
     * Stored as given; it is not derived from the size of list.
     */
    private boolean hasnext;
    /**
     * Element type is the nested list class below, not java.util.List.
     */
    private List<list> list;

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * One message. newstype: 0 fault, 1 health report, 2 maintenance, 3 history, 4 announcement;
     * newsstatus 0 is unread, 1 read.
     */
    public static class list {
        private String id;
        private String title;
        private String content;
        private String createtime;
        /**
         * Both codes are raw ints with no range check, so a value outside the listed codes is kept
         * as is.
         */
        private int newstype;
        private int newsstatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getNewstype() {
            return newstype;
        }

        public void setNewstype(int newstype) {
            this.newstype = newstype;
        }

        public int getNewsstatus() {
            return newsstatus;
        }

        public void setNewsstatus(int newsstatus) {
            this.newsstatus = newsstatus;
        }
    }
}
