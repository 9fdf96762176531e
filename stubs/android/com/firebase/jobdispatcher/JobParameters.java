// Stand-in for Firebase JobDispatcher (not served): what a JobService is told of its job.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
