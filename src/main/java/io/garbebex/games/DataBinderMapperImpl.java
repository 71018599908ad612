/*
 * Turns data-binding layout ids and view tags into binding objects for one layout,
 * dialog_game_web_leaderboard. The static table maps a layout id to a binding type. b checks the
 * root view's tag and builds a FrameBinding, c only checks that a tag is present, and getLayoutId
 * resolves a tag through LayoutIdLookup. collectDependencies lists the mappers of other modules,
 * which data binding consults for layouts this table does not hold.
 */
package io.garbebex.games;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import ui.binding.FrameBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import databinding.mapper.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds;

   static {
      SparseIntArray ids = new SparseIntArray(1);
      layoutIds = ids;
      // The sole registered layout gets binding type 1. SparseIntArray.get returns 0 for any other
      // id, and b and c treat 0 as unknown.
      ids.put(2131558562, 1);
   }

   @Override
   public final List collectDependencies() {
      ArrayList dependencies = new ArrayList(6);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
      dependencies.add(new io.garbebex.webviews.DataBinderMapperImpl());
      dependencies.add(new io.garbebex.widgets.DataBinderMapperImpl());
      dependencies.add(new io.common.ui.DataBinderMapperImpl());
      dependencies.add(new io.profile.api.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding b(int layoutId, View view) {
      int bindingType = layoutIds.get(layoutId);
      // A type of 0 means the id is not in the table, so the method falls through and returns
      // null.
      if (bindingType > 0) {
         Object tag = view.getTag();
         // A known layout whose root has no tag is an error, not an unknown layout, so this throws
         // rather than returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (bindingType == 1) {
            // Only the _0 tag is accepted. Any other tag for this layout throws an
            // IllegalArgumentException that names the tag it received.
            if ("layout/dialog_game_web_leaderboard_0".equals(tag)) {
               Object[] views = ViewDataBinding.p(view, 2, null, null);
               FrameBinding binding = new FrameBinding(null, view, (FrameLayout) views[1]);
               // A dirtyFlags value of -1 has every bit set. Both views' tags are then cleared,
               // since the tag check above has already used them.
               binding.dirtyFlags = -1L;
               ((GarbebexConstraintLayout) views[0]).setTag(null);
               binding.frame.setTag(null);
               binding.v(view);
               binding.n();
               return binding;
            }

            StringBuilder message = new StringBuilder();
            message.append("The tag for dialog_game_web_leaderboard is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         }
      }

      return null;
   }

   @Override
   public final ViewDataBinding c(View[] views, int layoutId) {
      if (views.length == 0) {
         return null;
      } else {
         if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer id = (Integer) LayoutIdLookup.layoutIds.get(tag);
         int result;
         if (id != null) {
            result = id;
         } else {
            result = 0;
         }

         return result;
      }
   }
}
