package com.fenbenix.chevron.anal
