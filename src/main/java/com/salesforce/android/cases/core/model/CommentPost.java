package com.salesforce.android.cases.core.model;

/**
 * Represents a comment post.
 */
public interface CommentPost {
}
