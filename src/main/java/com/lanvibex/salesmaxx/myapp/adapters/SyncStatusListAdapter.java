package com.lanvibex.salesmaxx.myapp.adapters;

/**
 * Has no members yet; it is not a RecyclerView adapter.
 */
public class SyncStatusListAdapter {
}
