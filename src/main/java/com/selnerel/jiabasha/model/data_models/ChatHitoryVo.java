/*
 * Mutable record of one chat message: its text, sender and receiver uids, a read flag stored as an
 * int, a letter id and a PersonMsgVo.MsgUser, each reachable through a plain getter and setter.
 */
package com.selnerel.jiabasha.model.data_models;

public class ChatHitoryVo {
        String content;
        int from_uid;
        int isread;
        String letter_id;
        int to_uid;
        PersonMsgVo.MsgUser user;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public void setFrom_uid(int from_uid) {
            this.from_uid = from_uid;
        }

        /**
         * isread is an int, not a boolean, so any value the caller sets is kept; it starts at 0.
         */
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

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public PersonMsgVo.MsgUser getUser() {
            return user;
        }

        public void setUser(PersonMsgVo.MsgUser user) {
            this.user = user;
        }
    }
