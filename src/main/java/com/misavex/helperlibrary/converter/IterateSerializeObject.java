package com.misavex.helperlibrary.converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns the elements of a list of unknown type into a typed list, e.g. a server page of
 * Serializable items into a List of Customer.
 */
public class IterateSerializeObject {

    /**
     * The remaining elements of the iterator, in order. The caller vouches for their type.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> iterateReponse(Iterator<?> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext())
            list.add((T) iterator.next());
        return list;
    }
}
