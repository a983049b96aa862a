/*
 * Request body sent when the worker answers an invitation. MRequest.post or put turns it into
 * JSON; the three-argument constructor fills every field, and the no-argument one leaves each at
 * 0.
 */
package com.garromex.worker.order.bean;

/**
 * Request body answering a vendor's invitation: operate 1 agrees, 2 refuses.
 */
public class OperateVendorInviteDio {
    private int inviteId;
    private int vendorId;
    /**
     * Only 1 and 2 have a meaning; the default 0 is neither.
     */
    private int operate;

    public OperateVendorInviteDio() {
    }

    public OperateVendorInviteDio(int inviteId, int vendorId, int operate) {
        this.inviteId = inviteId;
        this.vendorId = vendorId;
        this.operate = operate;
    }

    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
