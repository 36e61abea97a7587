/*
 * When fired, resumes its Job only if job.Sgx0CmEcIdeWdI4xSl8ztyk() returns true. Mode 0 resumes
 * with action ResumeAsyncTimeOut and state RunningAsync, and any other mode resumes with
 * ResumeDelay and RunningDelay.
 */
package job.listener;

import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobResult;
import com.kochava.core.job.job.internal.JobState;
import com.kochava.core.task.action.internal.TaskActionListener;

public final class JobActionListener implements TaskActionListener
{
   public final Job job;

   public final int mode;// 0 resumes after async timeout, anything else after delay

   public JobActionListener(Job task, int mode) {
      this.mode = mode;
      job = task;
   }

   @Override
   public final void VcpzfL661bjXUoMXdDpCvQ()
   {
      switch (mode)
      {
         case 0:
            if (job.Sgx0CmEcIdeWdI4xSl8ztyk()) {
               // Both branches pass null and -1 as the other JobResult arguments, so only the
               // action and the state differ.
               job.GVzPQyq63CRuaVsaQ(new JobResult(JobAction.ResumeAsyncTimeOut, null, -1), JobState.RunningAsync);
            }
            break;
         default:
            if (job.Sgx0CmEcIdeWdI4xSl8ztyk()) {
               job.GVzPQyq63CRuaVsaQ(new JobResult(JobAction.ResumeDelay, null, -1), JobState.RunningDelay);
            }
            break;
      }
   }
}
