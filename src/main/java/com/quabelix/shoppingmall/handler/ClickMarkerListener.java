/*
 * Declares no methods, so implementing it only adds its type to a class.
 */
package com.quabelix.shoppingmall.handler;

public interface ClickMarkerListener {
}
