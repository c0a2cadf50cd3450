/*
 * Holds one private message thread entry: message text, counts, a read flag, a send time and the
 * sending and receiving users. The users are held as instances of the inner class MsgUser. All
 * accessors are plain getters and setters.
 */
package com.selnerel.jiabasha.model.data_models;

public class PersonMsgVo {

    /**
     * count : 1
     * letter_id : 57527099de6a7e04568b4568_570f64c212af8206208b457f
     * from_user : {"face_url":"","face_id":"","uname":"","uid":"57527099de6a7e04568b4568"}
     * unread_cnt : 1
     * rr_content : 呵呵s
     * content : 呵呵s
     * send_time : 1464764835
     * isread : 0
     */

    String content;
    int count;
    /**
     * A nested user record. In the sample only uid is non-empty, so face and name fields may be
     * empty strings.
     */
    MsgUser from_user;
    /**
     * isread is an int; the sample shows 0.
     */
    int isread;
    String letter_id;
    /**
     * The sample gives content and rr_content the same text, but they are stored separately and
     * never linked here.
     */
    String rr_content;
    /**
     * Held as a long, so the ten-digit sample value 1464764835 is stored without any conversion.
     */
    long send_time;
    /**
     * to_user does not appear in the sample, so it stays null unless it is set.
     */
    MsgUser to_user;
    int unread_cnt;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public MsgUser getFrom_user() {
        return from_user;
    }

    public void setFrom_user(MsgUser from_user) {
        this.from_user = from_user;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getLetter_id() {
        return letter_id;
    }

    public void setLetter_id(String letter_id) {
        this.letter_id = letter_id;
    }

    public String getRr_content() {
        return rr_content;
    }

    public void setRr_content(String rr_content) {
        this.rr_content = rr_content;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public MsgUser getTo_user() {
        return to_user;
    }

    public void setTo_user(MsgUser to_user) {
        this.to_user = to_user;
    }

    public int getUnread_cnt() {
        return unread_cnt;
    }

    public void setUnread_cnt(int unread_cnt) {
        this.unread_cnt = unread_cnt;
    }

    /**
     * MsgUser is a non-static inner class, so creating one in code needs an existing PersonMsgVo
     * instance (outer.new MsgUser()).
     */
    public class MsgUser{
        String face_id;
        String face_url;
        String uid;
        String uname;

        public String getFace_id() {
            return face_id;
        }

        public void setFace_id(String face_id) {
            this.face_id = face_id;
        }

        public String getFace_url() {
            return face_url;
        }

        public void setFace_url(String face_url) {
            this.face_url = face_url;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
