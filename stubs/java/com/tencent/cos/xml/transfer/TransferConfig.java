// Stand-in for Tencent COS's TransferConfig: transfer settings (none are used) (not the library's code).
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
