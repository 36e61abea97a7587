package com.google.zxing.oned.rss.expanded.decoders;

import java.util.HashMap;

public abstract class RwIKSYncBMhcgEYN {

    // Stores the given length under the first key and fresh entries under the other two keys.
    public static FieldParser.DataLength nl7G85qKlO2YrixBDqDLot70J(HashMap<String, FieldParser.DataLength> dataMap, String key, FieldParser.DataLength mainDataLength, String decimalKeyPlus3, String fixKeyPlus6) {
        dataMap.put(key, mainDataLength);
        dataMap.put(decimalKeyPlus3, new FieldParser.DataLength());
        dataMap.put(fixKeyPlus6, new FieldParser.DataLength());
        // The returned instance is separate from the fresh entries stored in the map.
        return new FieldParser.DataLength();
    }

}
