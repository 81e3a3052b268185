package com.lormelin.moneytree.entity;

/**
 * Answer to the BVN name match; the screen reads nothing of it.
 */
public class BVNMatchEntityMoneyTree {
}
