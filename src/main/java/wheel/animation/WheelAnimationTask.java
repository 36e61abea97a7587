/*
 * Runs one of two static WheelView steps and passes the stored view, startValue, offset and scale
 * unchanged: runAnimationStep when mode is 0, runAlternateAnimationStep for any other mode.
 */
package wheel.animation;

import com.fenbenix.chevron.utils.custom.wheel.WheelView;

public final class WheelAnimationTask implements Runnable
{
   public final int mode;// selects which WheelView update runs

   public final WheelView wheelView;

   public final float startValue;

   public final float offset;

   public final float scale;

   public WheelAnimationTask(
      WheelView wheelView,
      float startValue,
      float offset,
      float scale,
      int mode)
   {
      // Every field is final and set only here, so each run of a task repeats the same call with
      // the same arguments.
      this.mode = mode;
      this.wheelView = wheelView;
      this.startValue = startValue;
      this.offset = offset;
      this.scale = scale;
   }

   @Override
   public final void run()
   {
      switch (mode)
      {
         case 0:
            WheelView.runAnimationStep(
               wheelView,
               startValue,
               offset,
               scale);
            break;
         default:
            WheelView.runAlternateAnimationStep(
               wheelView,
               startValue,
               offset,
               scale);
            break;
      }
   }
}
