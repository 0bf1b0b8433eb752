/*
 * Status and message shared by replies, kept Serializable so a reply can be put in an Intent or
 * Bundle.
 */
package com.quabelix.shoppingmall.common.net.base;

import java.io.Serializable;

/**
 * Envelope every reply shares: the server's status (200 means success) and its message.
 */
public class BaseResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public int status;
    public String message;
}
