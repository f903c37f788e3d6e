/*
 * Describes an order and the generators under it: the outer object holds the order id and a list
 * of ordergenerator entries, and each entry holds its own camera list and PreviewBean reports. All
 * three levels are plain field holders and are Serializable. Because ordergenerator and camera are
 * non-static inner classes, each instance keeps a hidden reference to its enclosing object, so
 * serializing one also writes its parents, and new instances must be made through an enclosing
 * instance.
 */
package com.syviren.android.javabean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestGeneseDetail implements Serializable {

    private String orderid;
    /**
     * Null until set; unlike reports below, it has no empty default.
     */
    private List<ordergenerator>  ordergenerators;

    public List<ordergenerator> getOrdergenerators() {
        return ordergenerators;
    }

    public void setOrdergenerators(List<ordergenerator> ordergenerators) {
        this.ordergenerators = ordergenerators;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Serializing an ordergenerator also writes its enclosing TestGeneseDetail, which is why that
     * outer class must stay Serializable.
     */
    public class ordergenerator implements Serializable {
        private String createdon;
        private String collectserial;
        private String id;
        private String name;
        /**
         * expirestart and expireend are strings, not parsed dates; nothing here keeps start before
         * end.
         */
        private String expirestart;
        private String collectchannel;
        private String expireend;
        private int statu;
        /**
         * cameras starts as null while reports starts as an empty ArrayList, so only reports can
         * be read without a null check until a setter runs.
         */
        private List<camera> cameras;
        /**
         * Java serialization writes each PreviewBean in this list, so PreviewBean must be
         * Serializable or writeObject throws NotSerializableException.
         */
        private List<PreviewBean> reports= new ArrayList<>();

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public String getCollectserial() {
            return collectserial;
        }

        public void setCollectserial(String collectserial) {
            this.collectserial = collectserial;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExpirestart() {
            return expirestart;
        }

        public void setExpirestart(String expirestart) {
            this.expirestart = expirestart;
        }

        public String getCollectchannel() {
            return collectchannel;
        }

        public void setCollectchannel(String collectchannel) {
            this.collectchannel = collectchannel;
        }

        public String getExpireend() {
            return expireend;
        }

        public void setExpireend(String expireend) {
            this.expireend = expireend;
        }

        public int getStatu() {
            return statu;
        }

        public void setStatu(int statu) {
            this.statu = statu;
        }

        public List<camera> getCameras() {
            return cameras;
        }

        public void setCameras(List<camera> cameras) {
            this.cameras = cameras;
        }

        public List<PreviewBean> getReports() {
            return reports;
        }

        public void setReports(List<PreviewBean> reports) {
            this.reports = reports;
        }

        /**
         * camera is nested inside ordergenerator, so serializing a camera writes its
         * ordergenerator and, through that, the TestGeneseDetail as well.
         */
        public class camera implements Serializable{
            private int cameratype;
            private String cameraserial;
            private String cameracode;
            private String camerapassword;
            private String name;

            public String getCamerapassword() {
                return camerapassword;
            }

            public void setCamerapassword(String camerapassword) {
                this.camerapassword = camerapassword;
            }

            public int getCameratype() {
                return cameratype;
            }

            public void setCameratype(int cameratype) {
                this.cameratype = cameratype;
            }

            public String getCameraserial() {
                return cameraserial;
            }

            public void setCameraserial(String cameraserial) {
                this.cameraserial = cameraserial;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCameracode() {
                return cameracode;
            }

            public void setCameracode(String cameracode) {
                this.cameracode = cameracode;
            }
        }
    }

}
