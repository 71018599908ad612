package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.room.memberdetails.MemberActionState;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog;

/**
 * The binding of dialog_live_room_member_details (LiveMemberDetailsDialog's sheet), built by the
 * valtara mapper straight from its root. Variables dialog and member; bit 1 is dialog, bit 2
 * member, bit 4 a full refresh. The layout's expressions are not known: f() binds nothing yet.
 */
public class DialogLiveRoomMemberDetailsBinding extends androidx.databinding.o_2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.report_button, 2);
    }

    public final LinearLayout itemContainer;
    public final PrimaryGradientButton reportButton;
    public LiveMemberDetailsDialog mDialog;
    public MemberActionState mMember;
    public long mDirtyFlags;

    public DialogLiveRoomMemberDetailsBinding(View root) {
        this(root, p(root, 3, null, sViewsWithIds));
    }

    private DialogLiveRoomMemberDetailsBinding(View root, Object[] views) {
        super(0, root, null);
        this.itemContainer = (LinearLayout) views[1];
        this.reportButton = (PrimaryGradientButton) views[2];
        root.setTag(null);
        v(root);
        n();
    }

    public final void setDialog(LiveMemberDetailsDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.s();
    }

    public final void setMember(MemberActionState member) {
        this.mMember = member;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.s();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
