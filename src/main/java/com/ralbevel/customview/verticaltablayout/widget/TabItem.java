/*
 * Defines the contract a tab view implements and the immutable title it shows. A title can only be
 * made through its Builder, because the constructor is private. TabView keeps the TabTitle it
 * receives and applies it again whenever the title or the checked state changes.
 */
package com.ralbevel.customview.verticaltablayout.widget;

/**
 * One tab of a VerticalTabLayout, and the title it shows.
 */
public interface TabItem {

    /**
     * Replaces the text, size and both colours at once.
     */
    void setTitle(TabTitle title);

    /**
     * Chooses which of the title's two colours is used.
     */
    void setChecked(boolean checked);

    /**
     * Text, text size in sp, and the text colours for the selected and the normal state.
     */
    class TabTitle {
        private final String content;
        private final int textSize;
        private final int selectedColor;
        private final int normalColor;

        /**
         * Copies the builder's fields, so changing the builder afterwards leaves titles already
         * built unchanged, and one builder can build several titles.
         */
        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
        }

        public String getContent() {
            return content;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public static class Builder {
            /**
             * Any setter that is not called leaves its default: empty text and 14 sp.
             */
            private String content = "";
            private int textSize = 14;
            private int selectedColor = 0xFF498BF5;
            private int normalColor = 0xFF666666;

            /**
             * Both colours are set together; there is no setter for only one of them.
             */
            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            /**
             * Each call returns a new TabTitle.
             */
            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
