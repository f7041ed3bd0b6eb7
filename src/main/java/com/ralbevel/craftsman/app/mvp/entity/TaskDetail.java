/*
 * Models one construction work item as a tree of read-only nested types. The item's dates, price
 * and sign-out text sit at the top, and the kind of work is in Content. The site is in Project,
 * which leads on to the customer's Order and its Goods. Sign-out photos sit two levels down, each
 * Images entry wrapping one Image with a path. TaskListDataList reuses Content and Project, so
 * changes to those types reach the list rows as well.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * A construction work item (JRConstructionWorkJson/workDetail).
 */
@Keep
public class TaskDetail {
    private Content content;
    private Project project;
    private long beginDate;
    private long endDate;
    /**
     * Stored as a whole number; this class fixes no currency or unit for it.
     */
    private int money;
    /**
     * 签退时的描述
     */
    private String discribe;
    /**
     * Reaching a photo path takes two steps, getImages().get(i).getImage().getPath(), and any
     * level not filled in stays null.
     */
    private List<Images> images;

    public Content getContent() {
        return content;
    }

    public Project getProject() {
        return project;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getMoney() {
        return money;
    }

    public String getDiscribe() {
        return discribe;
    }

    public List<Images> getImages() {
        return images;
    }

    /**
     * The kind of work: its name, description and the unit its price is charged in.
     */
    public static class Content {
        private int id;
        private String name;
        private String workDescription;
        private String chargeUnit;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWorkDescription() {
            return workDescription;
        }

        public String getChargeUnit() {
            return chargeUnit;
        }
    }

    /**
     * The site the work is done at.
     */
    public static class Project {
        private int id;
        private double latitude;
        private double longitude;
        private String houseNo;
        private String houseType;
        /**
         * A primitive boolean, so a site with no value for it reads as false rather than unknown.
         */
        private boolean elevator;
        private Order order;

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public String getHouseType() {
            return houseType;
        }

        public boolean isElevator() {
            return elevator;
        }

        public Order getOrder() {
            return order;
        }
    }

    /**
     * The customer's order for the site.
     */
    public static class Order {
        private String buildingName;
        private String takeAddress;
        private int area;
        /**
         * Kept as a string, unlike the int status codes of the task types, so comparisons against
         * it must use equals.
         */
        private String orderStatus;
        private Goods goods;

        public String getBuildingName() {
            return buildingName;
        }

        public String getTakeAddress() {
            return takeAddress;
        }

        public int getArea() {
            return area;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public Goods getGoods() {
            return goods;
        }
    }

    /**
     * The package the customer ordered.
     */
    public static class Goods {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A photo taken at sign-out.
     */
    public static class Images {
        private Image image;

        public Image getImage() {
            return image;
        }
    }

    /**
     * Holds only the stored path of one sign-out photo; it is reached through Images, not from
     * TaskDetail directly.
     */
    public static class Image {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
