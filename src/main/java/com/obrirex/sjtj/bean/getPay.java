/*
 * Payment record with only public String fields, including the fee and end time.
 */
package com.obrirex.sjtj.bean;

public class getPay {
    public String totalFee;
    public String timeEnd;
    public String dataType;
    public String description_id;
    public String reserve1;
    public String reserve2;

    //资源id
    public String resourceID;
}
