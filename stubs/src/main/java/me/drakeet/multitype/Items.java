package me.drakeet.multitype;

import java.util.ArrayList;

/**
 * Stand-in for MultiType's Items (library not served): the rows of a MultiTypeAdapter.
 */
public class Items extends ArrayList<Object> {
}
