/*
 * Holds one order-list response: a total count and one page of orders. Each order has its number,
 * name, price, creation time and its chain of nodes. The adapter reads the code, name, price and
 * createTime of each order. The setters take any value, null included, and nothing here checks
 * them.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

import java.util.List;

/**
 * 订单列表 of a resource; size is the count of all its orders, orders one page of them.
 */
public class OrderListInforModel {

    private int size;
    private List<OrdersBean> orders;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One order. The adapter shows an empty number when code is null or empty.
     */
    public static class OrdersBean {

        /**
         * 订单号
         */
        private String code;
        private String resourcesId;
        private String name;
        /**
         * Kept as text and shown unchanged after the ￥ sign, so a price of "99.00" stays "99.00"
         * instead of being rounded.
         */
        private String price;
        /**
         * 下单时间（毫秒）
         */
        private long createTime;
        /**
         * 订单节点，按时间先后
         */
        private List<OrderNodeBean> orderNode;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public List<OrderNodeBean> getOrderNode() {
            return orderNode;
        }

        public void setOrderNode(List<OrderNodeBean> orderNode) {
            this.orderNode = orderNode;
        }

        /**
         * One named step of an order. Its time is in the same unit as the order's createTime.
         */
        public static class OrderNodeBean {

            private String nodeName;
            /**
             * 毫秒
             */
            private long nodeTime;

            public String getNodeName() {
                return nodeName;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public long getNodeTime() {
                return nodeTime;
            }

            public void setNodeTime(long nodeTime) {
                this.nodeTime = nodeTime;
            }
        }
    }
}
