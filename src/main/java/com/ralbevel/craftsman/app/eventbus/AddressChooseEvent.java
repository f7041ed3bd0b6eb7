package com.ralbevel.craftsman.app.eventbus;

/**
 * Carries the chosen province, city and district names; toString joins them into the address
 * that is shown, e.g. "浙江省杭州市西湖区".
 */
public class AddressChooseEvent {

    private String provinceName;
    private String cityName;
    private String districtName;

    public AddressChooseEvent(String provinceName, String cityName, String districtName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    @Override
    public String toString() {
        return provinceName + cityName + districtName;
    }
}
