/*
 * Read-only contact list: each entry pairs a role name with a member who has a real name and a
 * contact mobile.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The contacts of a project (JRProjectPhonebookJson/phonebookList).
 */
@Keep
public class AddressBookData {
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    /**
     * A static nested class, so entries are built without an outer AddressBookData.
     */
    public static class BooksBean {
        private String roleName;
        private Member member;

        public String getRoleName() {
            return roleName;
        }

        public Member getMember() {
            return member;
        }

        /**
         * A static nested class as well, so a Member exists apart from any entry.
         */
        public static class Member {
            private String realName;
            private String contactMobile;

            public String getRealName() {
                return realName;
            }

            public String getContactMobile() {
                return contactMobile;
            }
        }
    }
}
