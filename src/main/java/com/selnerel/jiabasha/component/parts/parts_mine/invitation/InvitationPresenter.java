/*
 * Holds the activity both as the context for requests and strings and as its InvitationView.
 * doInvitationTask checks the answer in a fixed order: no data gives noInvitation; an empty phone
 * gives unBind; an existing ticket gives InvitationDetail and then QRcode; anything else gives
 * getTicket, which in turn calls back into getCityTicketUrl. For the city page, missing data or a
 * failure gives noExhibitionFound, while an empty URL or an exception gives noTicketLink.
 * creatQRcode draws on the calling thread and hands the bitmap to CreatQRcode.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.InvitationVo;
import com.selnerel.jiabasha.model.data_result.AppClaimCatalogueResult;
import com.selnerel.jiabasha.model.data_result.InvitationResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's admission ticket (user/invitation/detail) for InvitationActivity: a user with no
 * phone bound is asked to bind one, a ticket holder gets the ticket and its QR code (drawn from
 * qrcode_ticket_str), anyone else is pointed to the city's ticket page (common/claim_catalogue/get).
 */
public class InvitationPresenter {

    InvitationActivity context;
    InvitationView view;

    public InvitationPresenter(InvitationActivity context) {
        this.context = context;
        this.view = context;
    }

    public void doInvitationTask() {
        // Sends an empty parameter map; the user is taken from whatever the request layer adds.
        RequestManager.getInstance().doInvitationTask(context, new HashMap<String, Object>(), new RequestCallback<InvitationResult>() {
            @Override
            public void success(InvitationResult result) {
                InvitationVo vo = result.getData();
                if (vo == null) {
                    view.noInvitation(context.getString(R.string.invitation_none));
                } else if (TextUtils.isEmpty(vo.getPhone())) {
                    view.unBind();
                } else if (vo.isticket_exist()) {
                    // Order matters: InvitationDetail switches to the detail panel before QRcode
                    // shows the code area inside it.
                    view.InvitationDetail(result);
                    view.QRcode(result);
                } else {
                    view.getTicket(result);
                }
            }

            @Override
            public void fail(InvitationResult result) {
                // The server's error text is shown as it stands in the no-invitation note.
                view.noInvitation(result.getErr());
            }

            @Override
            public void exception() {
                view.noInvitation(context.getString(R.string.common_tos_netErr));
            }
        });
    }

    /**
     * The ticket page of the user's city, for a user without a ticket.
     */
    public void getCityTicketUrl() {
        Map<String, Object> map = new HashMap<>();
        // The city comes from stored preferences, not from the ticket answer.
        map.put("city_id", UserInfoPreference.getCityId());
        RequestManager.getInstance().getCityTicketUrl(context, map, new RequestCallback<AppClaimCatalogueResult>() {
            @Override
            public void success(AppClaimCatalogueResult result) {
                if (result.getData() == null) {
                    view.noExhibitionFound();
                } else if (TextUtils.isEmpty(result.getData().getClaim_url())) {
                    view.noTicketLink();
                } else {
                    view.getTicketLink(result.getData().getClaim_url());
                }
            }

            @Override
            public void fail(AppClaimCatalogueResult result) {
                // A failed request is reported the same way as no exhibition, not as a missing
                // link.
                view.noExhibitionFound();
            }

            @Override
            public void exception() {
                view.noTicketLink();
            }
        });
    }

    /**
     * Draws content as a black-on-white QR code of size by size pixels.
     */
    public void creatQRcode(String content, int size) {
        try {
            // Reads the width and height back from the matrix instead of reusing size, so the
            // pixel array always matches what the writer produced.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 540, the module at x=2, y=1 goes to pixels[542].
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            view.CreatQRcode(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // On failure the error is only logged; the QR area stays visible with no image.
            L.e("invitation qrcode: " + e);
        }
    }
}
