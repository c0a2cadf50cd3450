/*
 * Callbacks for invitation results: ticket and detail data, an unbind, QR code data and a bitmap,
 * a ticket link or its absence, and notices for no exhibition or no invitation with a message.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.graphics.Bitmap;

import com.selnerel.jiabasha.model.data_result.InvitationResult;

/**
 * Description:接口回调类
 */

public interface InvitationView {
    void getTicket(InvitationResult result);

    void InvitationDetail(InvitationResult result);

    void unBind();

    void QRcode(InvitationResult result);

    void CreatQRcode(Bitmap headBitmap);

    void getTicketLink(String link);

    void noTicketLink();

    void noExhibitionFound();

    void noInvitation(String Message);
}
