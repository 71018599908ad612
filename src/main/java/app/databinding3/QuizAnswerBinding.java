/*
 * Binds one quiz answer row from a ParticipantQuestionModel, a host flag and a participant role.
 * Each setter records its change as a dirty bit and then calls d() and s(); f() clears the flags
 * and recomputes only what depends on the set bits. The number, answer text, icon selection and
 * icon alpha follow the model; the icon's visibility follows the role; the text alpha combines all
 * three. No observables are registered, so q() never reports a change.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quiz.participant.ParticipantQuestionModel;
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole;
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer;
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswerMeta;
import app.binding.BindingAdapters;

public final class QuizAnswerBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView answerLabel;
    public final ConstraintLayout answerLayout;
    public final TextView answerText;
    public ParticipantQuestionModel answerModel;
    public final ImageView icon;
    public Boolean isHost;
    public QuizParticipantRole role;
    /**
     * Bit 2 is the host flag, 4 the role and 8 the full rebind from n(); bits from 0x10 upward are
     * set inside f() to record branch choices.
     */
    public long dirtyFlags;

    public QuizAnswerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView iconView2, TextView answerText2, TextView answerName2, ConstraintLayout answerLayout2) {
        super(0, _root, _bindingComponent);
        this.icon = iconView2;
        this.answerText = answerText2;
        this.answerLabel = answerName2;
        this.answerLayout = answerLayout2;
    }

    /**
     * Role changes fall in masks 0xc and 0xf but not 9, so they update icon visibility and text
     * alpha without rewriting the texts.
     */
    public final void setRole(QuizParticipantRole role) {
        this.role = role;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        d(76);
        s();
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParticipantQuestionModel answer = this.answerModel;
        Boolean isHost2 = this.isHost;
        QuizParticipantRole role2 = this.role;
        // Mask 0xf covers any input change, while 9 is bit 1 or the full-rebind bit 8.
        long modelDirty = dirty & 0xfL;
        boolean spectatorHost = false;
        boolean isCorrect;
        boolean selected;
        String number;
        String labelStr;
        if (modelDirty != 0L) {
            // With a null model the answer counts as not correct.
            isCorrect = answer != null ? answer.getAnswer().getAnswerMeta().isCorrect() : false;
            if (modelDirty != 0L) {
                if (isCorrect) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
            // Number, label and selection are read only for bit 1 or a full rebind; a null model
            // gives the number "0" and no label.
            if ((dirty & 9L) != 0L) {
                QuizAnswer qanswer;
                if (answer != null) {
                    qanswer = answer.getAnswer();
                    selected = answer.isSelected();
                } else {
                    selected = false;
                    qanswer = null;
                }
                int answerNumber;
                QuizAnswerMeta meta;
                if (qanswer != null) {
                    answerNumber = qanswer.getAnswerPosition();
                    meta = qanswer.getAnswerMeta();
                } else {
                    answerNumber = 0;
                    meta = null;
                }
                number = String.valueOf(answerNumber);
                labelStr = meta != null ? meta.getAnswerText() : null;
            } else {
                selected = false;
                labelStr = null;
                number = null;
            }
        } else {
            selected = false;
            isCorrect = false;
            labelStr = null;
            number = null;
        }
        long roleDirty = dirty & 0xcL;
        boolean emphasized = true;
        int iconVisibility;
        if (roleDirty != 0L) {
            boolean participant = role2 == QuizParticipantRole.PARTICIPANT;
            if (roleDirty != 0L) {
                dirty |= participant ? 2048L : 1024L;
            }
            if (!participant) {
                iconVisibility = 4;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        // Bit 0x40 marks an incorrect answer, so the reveal state is read only for those; a
        // correct answer is highlighted regardless of it.
        long revealedDirty = dirty & 0x40L;
        boolean revealed;
        if (revealedDirty != 0L) {
            revealed = answer != null ? answer.getDisplayResult() : false;
            if (revealedDirty != 0L) {
                if (revealed) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
        } else {
            revealed = false;
        }
        // selected is re-read here because the block above reads it only for bit 1 or 8, and a
        // role or host change still needs it to decide the highlight.
        if ((dirty & 0x20000L) != 0L && answer != null) {
            selected = answer.isSelected();
        }
        // A revealed answer is highlighted when it was selected; a correct one always is.
        boolean highlighted;
        if ((dirty & 0x40L) != 0L && revealed) {
            highlighted = selected;
        } else {
            highlighted = false;
        }
        // Example: an incorrect answer that is revealed and was selected is highlighted, so the
        // icon and layout alpha becomes 1.0; had it not been selected, 0.3.
        long highlightDirty = dirty & 0xfL;
        float textAlpha = 0.3F;
        float iconAlpha;
        if (highlightDirty != 0L) {
            if (isCorrect) {
                highlighted = true;
            }
            if (highlightDirty != 0L) {
                if (highlighted) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
            if ((dirty & 9L) != 0L) {
                dirty |= highlighted ? 512L : 256L;
            }
            if ((dirty & 9L) != 0L) {
                if (highlighted) {
                    iconAlpha = 1.0F;
                } else {
                    iconAlpha = 0.3F;
                }
            } else {
                iconAlpha = 0.0F;
            }
        } else {
            highlighted = false;
            iconAlpha = 0.0F;
        }
        // The host flag is consulted only for answers that are not highlighted, marked by bit
        // 0x10, and is taken from t().
        long hostDirty = dirty & 0x10L;
        boolean host;
        if (hostDirty != 0L) {
            host = androidx.databinding.ViewDataBinding.t(isHost2);
            if (hostDirty != 0L) {
                if (host) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
        } else {
            host = false;
        }
        // spectatorHost is true only for a host whose role is SPECTATOR, so such a host still sees
        // full text alpha on answers that are not highlighted.
        boolean spectator = (dirty & 0x2000L) != 0L && role2 == QuizParticipantRole.SPECTATOR;
        if ((dirty & 0x10L) != 0L && host) {
            spectatorHost = spectator;
        }
        // Text alpha is 1.0 when highlighted or spectatorHost, else 0.3; for example, an
        // unrevealed incorrect answer for a host with role PARTICIPANT gives 0.3.
        long alphaDirty = dirty & 0xfL;
        if (alphaDirty != 0L) {
            if (!highlighted) {
                emphasized = spectatorHost;
            }
            if (alphaDirty != 0L) {
                dirty |= emphasized ? 32768L : 16384L;
            }
            if (emphasized) {
                textAlpha = 1.0F;
            }
        } else {
            textAlpha = 0.0F;
        }
        // The alpha writes here and below are additionally gated on the static o being at least
        // 11.
        if ((9L & dirty) != 0L) {
            if (androidx.databinding.ViewDataBinding.o >= 11) {
                this.icon.setAlpha(iconAlpha);
                this.answerLayout.setAlpha(iconAlpha);
            }
            this.icon.setSelected(selected);
            BindingAdapters.setText(this.answerText, number);
            BindingAdapters.setText(this.answerLabel, labelStr);
        }
        // The icon is visible only for PARTICIPANT; any other role, including null, makes it
        // INVISIBLE.
        if ((dirty & 0xcL) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirty & 0xfL) != 0L && androidx.databinding.ViewDataBinding.o >= 11) {
            this.answerText.setAlpha(textAlpha);
            this.answerLabel.setAlpha(textAlpha);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 8 lies in masks 9, 0xc and 0xf, so the next f() writes every view.
            this.dirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields are observed, so every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * Host changes set bit 2, which lies only in mask 0xf, so they change the text alpha alone.
     */
    public final void setIsHost(Boolean isHost) {
        this.isHost = isHost;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(35);
        s();
    }
}
