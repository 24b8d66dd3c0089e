/*
 * Empty marker event; subscribers react to its type alone, with no payload.
 */
package com.qy.zuoyifu.event;

public class GirlEvent {
}
