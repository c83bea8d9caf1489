/*
 * Holds the position catalogue as a three-level tree: top categories hold subcategories, which
 * hold the selectable positions. Only getters are exposed, so the rest of the code reads the tree
 * but cannot change it.
 */
package com.bravivik.worksend.Utils;

import java.util.List;

/**
 * Description: 职位目录(assets/position.json): 一级分类 -> 二级分类 -> 职位, 职位 id 为 6 位数字
 */
public class PositionBean {
    /**
     * Top-level categories. The field stays null if nothing fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String positionName;
        private List<ChildrenBeanX> children;

        public String getPositionName() {
            return positionName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public static class ChildrenBeanX {
            private String positionName;
            private List<ChildrenBean> children;

            public String getPositionName() {
                return positionName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                /**
                 * Only the leaf level has an id; the two upper levels are known only by
                 * positionName.
                 */
                private int id;
                private String positionName;

                public int getId() {
                    return id;
                }

                public String getPositionName() {
                    return positionName;
                }
            }
        }
    }
}
