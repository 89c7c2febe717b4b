package com.veltaren.android.dao.model;

/**
 * The app's visit as the server records it: the visit id, its hash and the visitor it belongs to.
 */
public class Visit {

    /**
     * Every field starts null and nothing here checks what the server filled in, so each getter
     * may return null.
     */
    private Long id;
    private String vhash;
    private Visitor visitor;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVhash() {
        return vhash;
    }

    public void setVhash(String vhash) {
        this.vhash = vhash;
    }

    public Visitor getVisitor() {
        return visitor;
    }

    public void setVisitor(Visitor visitor) {
        this.visitor = visitor;
    }

    /** The device's visitor: its id and uuid. */
    public static class Visitor {

        /**
         * Like the visit's fields, these start null until set.
         */
        private Long id;
        private String uuid;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
