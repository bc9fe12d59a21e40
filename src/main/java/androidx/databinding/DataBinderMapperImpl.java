/*
 * Turns an inflated root view and a layout resource id into the matching generated binding. It
 * accepts the view only when the view's plain tag equals the string expected for that layout. The
 * single-view getDataBinder is the only lookup that produces anything. The array overload,
 * getLayoutId and convertBrIdToString give null or 0 for every input.
 */
package androidx.databinding;

import android.view.View;

import com.meltanor.yklyzs.R;
import com.meltanor.yklyzs.databinding.*;

/**
 * What the data-binding plugin generates per app: DataBindingUtil creates this class to map each
 * layout id to its binding, after checking the root tag that marks the layout as a binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read before the switch, so an untagged view throws even for a layout id that the
    // switch does not handle.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Twelve layouts are handled, and each case builds its Impl only on an exact string match. For
    // example, R.layout.fragment_box with tag "layout/fragment_box_0" yields a
    // FragmentBoxBindingImpl, while any other tag breaks out to the exception below.
    switch (layoutId) {
      case R.layout.activity_about_us:
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        break;
      case R.layout.activity_contact:
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        break;
      case R.layout.activity_guess_number:
        if ("layout/activity_guess_number_0".equals(tag)) {
          return new ActivityGuessNumberBindingImpl(component, view);
        }
        break;
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        break;
      case R.layout.activity_memory_match:
        if ("layout/activity_memory_match_0".equals(tag)) {
          return new ActivityMemoryMatchBindingImpl(component, view);
        }
        break;
      case R.layout.activity_news_detail:
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        break;
      case R.layout.activity_reaction_speed:
        if ("layout/activity_reaction_speed_0".equals(tag)) {
          return new ActivityReactionSpeedBindingImpl(component, view);
        }
        break;
      case R.layout.activity_simon_says:
        if ("layout/activity_simon_says_0".equals(tag)) {
          return new ActivitySimonSaysBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_box:
        if ("layout/fragment_box_0".equals(tag)) {
          return new FragmentBoxBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_class:
        if ("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_homepage:
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        break;
      case R.layout.fragment_mine:
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        break;
      // An unknown layout id returns null rather than throwing, so callers can tell it apart from
      // a known id with a wrong tag.
      default:
        return null;
    }
    // Reached only for a handled layout whose tag did not match; the message carries both the id
    // and the tag received.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Gives 0 for every tag, so no tag maps back to a layout id through this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
